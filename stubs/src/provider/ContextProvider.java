// Stand-in for the animation SDK's context provider; implementations narrow the return types.
package provider;

public interface ContextProvider {
    Object getContext();

    Object getResources();
}
