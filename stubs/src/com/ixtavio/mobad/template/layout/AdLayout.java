// Stand-in for the ixtavio mob SDK card layout type carried by AdData.
package com.ixtavio.mobad.template.layout;

public class AdLayout {
}
