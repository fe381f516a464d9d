/*
 * Builds list items by casting each object from the stream to SearchAppPage.
 */
package app.settings

import app.recycler.ItemAdapter
import app.recycler.ItemViewModel
import app.settings.IgnoredAppsFragment.AppListSource

class SearchAppVmFactory(source: AppListSource) : ItemAdapter.ItemStreamFactory(source) {
    override fun createItem(o: Any?): ItemViewModel = o as SearchAppPage
}
