/*
 * Builds a TemplateFactoryConfig through its nested builder, with the shared setup done by
 * BaseFactory and BaseFactoryBuilder.
 */
package com.ixtavio.mobad.template.factory;

public class TemplateFactoryConfig extends BaseFactory<TemplateFactory> {

    public TemplateFactoryConfig(TemplateFactoryConfigBuilder builder) {
        super(builder);
    }

    public static class TemplateFactoryConfigBuilder extends BaseFactoryBuilder {

        @Override
        public BaseFactoryBuilder configure(Object factory) throws NullPointerException {
            return configureTyped(factory);
        }

        public TemplateFactoryConfigBuilder configureTyped(Object factory) throws NullPointerException {
            // configure routes through here, so both entry points return the same cast result. The
            // cast throws ClassCastException if the base call returns anything other than a
            // TemplateFactoryConfigBuilder.
            return (TemplateFactoryConfigBuilder) super.configure(factory);
        }

        public TemplateFactoryConfig build() {
            return new TemplateFactoryConfig(this);
        }
    }
}
