// Stand-in for an obfuscated Lottie layer type (the base layer that shape contents are built for); the shape models
// only pass it on.
package com.airbnb.lottie.model.layer;

public abstract class a_2 {
}
