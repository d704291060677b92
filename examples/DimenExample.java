import b.d.b.b.dimen;
import java.lang.reflect.Field;

/** For each id on the command line, prints the name of the dimen constant that holds it. */
public class DimenExample {
	public static void main(String[] args) throws IllegalAccessException {
		for (String arg : args) {
			int id = Integer.parseInt(arg);
			String name = null;
			for (Field field : dimen.class.getFields()) {
				if (field.getInt(null) == id) {
					name = field.getName();
				}
			}
			System.out.println(name != null ? id + " " + name : "no dimen holds " + id);
		}
	}
}
