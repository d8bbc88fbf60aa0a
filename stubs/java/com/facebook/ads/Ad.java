// Stand-in for Audience Network's ad: what its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
