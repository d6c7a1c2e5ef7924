/*
 * Guards attaching a saved-state restarter to its RegistryOwner. attach may run only while the
 * owner's state, read through g(), equals INITIALIZED, and only once. It runs the onAttach thunk,
 * registers a LifecycleEventHandler of kind 3 bound to this object through the same g() object,
 * and then marks itself attached.
 */
package app.restore;

import android.os.Bundle;

import androidx.lifecycle.q_2;
import androidx.lifecycle.z_2;

import app.sync.LifecycleEventHandler;
import app.text.TaggedObject;
import app.ui.util.RegistryOwner;

import java.util.LinkedHashMap;

import ui.modifier.DispatchingThunk;

public final class SavedStateRestarter {
  public final RegistryOwner owner;
  public final DispatchingThunk onAttach;
  public final TaggedObject cache = new TaggedObject(28);
  public final LinkedHashMap pendingValues = new LinkedHashMap();
  public Bundle savedState;
  public boolean enabled = true;
  public boolean attached;
  public boolean restored;

  public SavedStateRestarter(RegistryOwner owner, DispatchingThunk onAttach) {
    this.owner = owner;
    this.onAttach = onAttach;
  }

  public final void attach() {
    // Any state other than INITIALIZED throws IllegalStateException, so attach cannot be called
    // once the owner has moved past that state.
    if (((z_2) owner.g()).h != q_2.INITIALIZED) {
      throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    if (attached) {
      throw new IllegalStateException("SavedStateRegistry was already attached.");
    } else {
      // onAttach runs before the handler is added, and attached is set last. An exception from
      // either step therefore leaves attached false.
      onAttach.invoke();
      owner.g().a(new LifecycleEventHandler(3, this));
      attached = true;
    }
  }
}
