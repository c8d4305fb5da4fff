/*
 * Produces ReleaseBuildTypeBehavior objects, which need no dependencies. Its create returns one
 * shared factory held in a holder class, which is initialised on first access, while get builds a
 * new behavior on every call.
 */
package com.bradelin.noteelf.ui.home;

import dagger.internal.Factory;

public final class ReleaseBuildTypeBehavior_Factory implements Factory<ReleaseBuildTypeBehavior> {
  @Override
  public ReleaseBuildTypeBehavior get() {
    return newInstance();
  }

  public static ReleaseBuildTypeBehavior_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReleaseBuildTypeBehavior newInstance() {
    return new ReleaseBuildTypeBehavior();
  }

  private static final class InstanceHolder {
    static final ReleaseBuildTypeBehavior_Factory INSTANCE = new ReleaseBuildTypeBehavior_Factory();
  }
}
