// Stand-in for the ixtavio mob SDK base ad listener type.
package com.ixtavio.mobad.ad;

public interface AdListener {
}
