// Stand-in for the ixtavio mob SDK factory config: the factory its builder was configured with.
package com.ixtavio.mobad.template.factory;

public class BaseFactory<T> {
    protected final T factory;

    @SuppressWarnings("unchecked")
    public BaseFactory(BaseFactoryBuilder builder) {
        this.factory = (T) builder.factory;
    }
}
