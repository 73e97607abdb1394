package androidx.databinding.library.baseAdapters;

/**
 * Stands in for the BR class that the data-binding compiler generates for the base adapters
 * library (databinding-adapters ships its mapper but not its BR). It declares no variables.
 */
public class BR {
  public static final int _all = 0;
}
