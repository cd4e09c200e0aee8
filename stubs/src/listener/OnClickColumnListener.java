// Stand-in for SmartChart's OnClickColumnListener (com.github.huangyanbin:SmartChart, not served), written from the app's
// callers: the line and column a touch selected.
package listener;

public interface OnClickColumnListener<T> {
    void onClickColumn(T t, int position);
}
