// Stand-in for the ixtavio mob SDK template configuration type carried by AdData.
package com.ixtavio.mobad.template;

public class TemplateConfig {
}
