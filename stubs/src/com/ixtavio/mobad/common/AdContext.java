// Stand-in for the ixtavio mob SDK template context handed to template builders.
package com.ixtavio.mobad.common;

public class AdContext {
}
