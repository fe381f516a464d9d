/*
 * Selection callbacks DragSelectTouchListener uses: canSelect gates a drag start, and isSelected
 * feeds toggle mode.
 */
package selection;

public interface SelectionListener {

    boolean canSelect(int position);

    void setSelected(int index, boolean selected);

    boolean isSelected(int index);

}
