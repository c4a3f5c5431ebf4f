/*
 * Provides one shared (Boolean, Int) callback that ignores both arguments.
 */
package com.jalvino.app.ui.chat

internal object NoopBoolIntHandler : (Boolean, Int) -> Unit {
  override fun invoke(p1: Boolean, p2: Int) {}
}
