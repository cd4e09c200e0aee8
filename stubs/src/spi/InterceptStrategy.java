// Stand-in for the network kit's intercepting strategy: it may proceed with the request itself and retry it.
package spi;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface InterceptStrategy extends Strategy {
    Response proceedWithRefresh(Interceptor.Chain chain, Request request) throws IOException;
}
