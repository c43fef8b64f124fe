// Stand-in for the mapping SDK's interface ListenableFuture: a Future.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
}
