// Stand-in for the ixtavio mob SDK factory-config builder: holds the configured factory (null is refused).
package com.ixtavio.mobad.template.factory;

public class BaseFactoryBuilder {
    Object factory;

    public BaseFactoryBuilder configure(Object factory) throws NullPointerException {
        if (factory == null) {
            throw new NullPointerException("factory == null");
        }
        this.factory = factory;
        return this;
    }
}
