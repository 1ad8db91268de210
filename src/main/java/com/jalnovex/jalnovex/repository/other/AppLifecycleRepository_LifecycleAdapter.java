/*
 * Turns lifecycle events into calls on an AppLifecycleRepository: start calls
 * onAppForegroundedFromStart, stop calls onAppBackgrounded, and destroy calls onAppDestroy, while
 * other events do nothing. When a MethodCallsLogger is passed, a call runs only if the logger
 * approves it for that method name, so the logger can suppress a repeated call for one event.
 */
package com.jalnovex.jalnovex.repository.other;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleRepository_LifecycleAdapter implements GeneratedAdapter {
  final AppLifecycleRepository mReceiver;

  AppLifecycleRepository_LifecycleAdapter(AppLifecycleRepository receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The any-event pass returns at once because none of the branches below handle it; only the
    // specific-event pass dispatches.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onAppForegroundedFromStart", 1)) {
        mReceiver.onAppForegroundedFromStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
        mReceiver.onAppBackgrounded();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onAppDestroy", 1)) {
        mReceiver.onAppDestroy();
      }
      return;
    }
  }
}
