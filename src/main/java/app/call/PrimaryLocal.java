/*
 * Holds one static CompositionLocal, built once at class load from a DefaultFactory.
 */
package app.call;

import media.DefaultFactory;

import runtime.CompositionLocal;

public abstract class PrimaryLocal {

  public static final CompositionLocal local;

  static {
    DefaultFactory factory = new DefaultFactory(12);
    local = new CompositionLocal(factory);
  }
}
