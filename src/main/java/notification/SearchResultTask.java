package notification;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.filter.TextFormatter;
import app.filter.ThemeLoader;
import app.lifecycle.ManagedComponent;
import app.model.PackageUser;
import app.suggestion.SuggestionItem;

import java.util.function.BiFunction;

/**
 * Turns an installed app and its label into the suggestion row of the exclude input
 * (FilterTransformer): the app's icon, its label and package name with the query highlighted;
 * the suggestion's value is the app with its user, which ChipsState.toChip makes a chip of.
 */
public final class SearchResultTask implements BiFunction<Object, Object, Object> {

  public final ManagedComponent owner;

  public final String query;

  public final Context context;

  public SearchResultTask(ManagedComponent owner, String query, Context context) {
    this.owner = owner;
    this.query = query;
    this.context = context;
  }

  @Override
  public final Object apply(Object info, Object label) {
    ApplicationInfo applicationInfo = (ApplicationInfo) info;
    PackageUser packageUser = new PackageUser(applicationInfo);
    SuggestionItem<PackageUser> suggestionItem = new SuggestionItem<>(packageUser);
    suggestionItem.text = query;
    ThemeLoader.IconWithScale icon = ThemeLoader.loadAppIcon(owner.host, packageUser);
    suggestionItem.icon = icon.icon;
    suggestionItem.iconScale = icon.scale;
    suggestionItem.title = TextFormatter.highlight(context, (String) label, query);
    suggestionItem.subtitle = TextFormatter.highlight(context, packageUser.packageName, query);
    return suggestionItem;
  }
}
