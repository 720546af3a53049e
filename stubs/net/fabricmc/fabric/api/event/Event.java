// Small working replacement for the modding API's event: its listeners, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Event<T> implements Iterable<T> {
	private final List<T> listeners = new ArrayList<>();

	public void register(T listener) { listeners.add(listener); }

	public Iterator<T> iterator() { return listeners.iterator(); }
}
