// Stand-in for the ixtavio mob SDK presenter callback type and its listener contract.
package com.ixtavio.mobad.presenter;

public interface PresenterCallback {
    interface Listener {
    }
}
