/*
 * Declares the hook a component uses to inject a SplashActivity's fields.
 */
package com.bradelin.noteelf.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
