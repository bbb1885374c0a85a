// Stand-in for the library's two-int change listener (key, value), used for download progress.
package results;

public interface ItemClickListener {
    void onChanged(int key, int value);
}
