// Stand-in for the OPLUS track SDK's exception-processing hook (a marker here).
package com.oplus.nearx.track;

public interface IExceptionProcess {
}
