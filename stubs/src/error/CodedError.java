// Stand-in for the Honor network kit's error-with-code type.
package error;

public interface CodedError {
    int getCode();
}
