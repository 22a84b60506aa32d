package dwt.vmlogic.utility;

import java.util.HashMap;

/**
 * The answers of one calculator form, keyed by their label ("Name", "Present Age", ...). Each
 * calculator casts what it reads, so the values are stored already boxed in the type it expects.
 */
public class UserDetails extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;
}
