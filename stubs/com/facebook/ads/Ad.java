// Stand-in for the Audience Network ads SDK (com.facebook.ads), which cannot run on the JVM.
package com.facebook.ads;

/** Any ad: what the listeners receive. */
public interface Ad {
}
