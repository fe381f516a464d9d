/*
 * Consumer of PurchaseFragment events, chosen by type. Type 0 re-enables the fragment and type 1
 * opens the purchase sheet for the menu id carried by a MenuEvent. Any other type may open sheet 4
 * on a periodic count.
 */
package app.settings;

import io.reactivex.rxjava3.functions.Consumer;

public final class ScreenEventConsumer implements Consumer {
    public final int type;
    public final PurchaseFragment owner;

    public ScreenEventConsumer(PurchaseFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.owner.setEnabled(true);
                return;
            case 1:
                PurchaseFragment owner = this.owner;
                PurchaseFragment.MenuEvent menuEvent = (PurchaseFragment.MenuEvent) obj;
                owner.showPurchaseSheet(menuEvent.menuId);
                return;
            default:
                ProStatusFragment component = (ProStatusFragment) this.owner.findComponent(ProStatusFragment.class).get();
                // Nothing happens while the ProStatusFragment license state is 3.
                if (component.licenseState != 3) {
                    PurchaseFragment purchaseFragment = this.owner;
                    int selectedPage = purchaseFragment.selectedPage;
                    // The positive check keeps the modulo from dividing by zero. For example,
                    // selectedPage 3 shows the sheet at pendingCount 3, 6 or 9, but never at 0 or
                    // 4.
                    if (selectedPage > 0) {
                        int pendingCount = purchaseFragment.pendingCount;
                        if (pendingCount != 0 && pendingCount % selectedPage == 0) {
                            purchaseFragment.showPurchaseSheet(4);
                        }
                    }
                }
                return;
        }
    }
}
