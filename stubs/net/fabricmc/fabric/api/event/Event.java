// Stand-in for Fabric API's event: the listeners, called by the stand-in server.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public class Event<T> extends ArrayList<T> {
  public void register(T listener) {
    add(listener);
  }
}
