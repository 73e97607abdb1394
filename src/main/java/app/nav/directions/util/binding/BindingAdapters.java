package app.nav.directions.util.binding;

/** The bindings that import this name run com.peltador.hot.util.binding.BindingAdapters. */
public class BindingAdapters extends com.peltador.hot.util.binding.BindingAdapters {
}
