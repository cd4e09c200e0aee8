// Stand-in for the ixtavio mob SDK template data type carried by AdData.
package com.ixtavio.mobad.template;

public class AdTemplateData {
}
