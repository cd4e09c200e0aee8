// Stand-in for the TBL player fork's decoded metadata (only named as a type by the repo's decoders).
package com.oplus.tbl.exoplayer2.metadata;

public final class Metadata {
}
