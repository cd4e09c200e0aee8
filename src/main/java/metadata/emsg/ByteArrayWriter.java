/*
 * Pairs a DataOutputStream with the ByteArrayOutputStream it writes into, which starts at 512
 * bytes of capacity and grows as needed.
 */
package metadata.emsg;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class ByteArrayWriter {

  public final DataOutputStream dataOutputStream;
  public final ByteArrayOutputStream byteArrayOutputStream;

  public ByteArrayWriter() {
    this.byteArrayOutputStream = new ByteArrayOutputStream(512);
    this.dataOutputStream = new DataOutputStream(this.byteArrayOutputStream);
  }
}
