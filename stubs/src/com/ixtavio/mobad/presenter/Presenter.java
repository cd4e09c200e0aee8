// Stand-in for the ixtavio mob SDK presenter type and its listener contract.
package com.ixtavio.mobad.presenter;

public interface Presenter {
    interface Listener {
    }
}
