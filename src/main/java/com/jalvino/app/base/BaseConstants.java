/*
 * Declares an empty final class with no constants or behavior.
 */
package com.jalvino.app.base;

public final class BaseConstants {
}
