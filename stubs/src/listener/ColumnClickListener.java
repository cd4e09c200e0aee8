// Stand-in for the chart SDK's click listener of a chart column or slice.
package listener;

public interface ColumnClickListener<T> {
    void onClickColumn(T column, int position);
}
