/*
 * Keeps three parallel vectors that registar appends to together, so index i names one page in all
 * three. A lookup uses the first matching tag: getPage returns null and getCaption returns "" for
 * an unknown tag.
 */
package fme;

import java.util.HashMap;
import java.util.Vector;

/**
 * Registo das páginas do formulário, pela ordem em que aparecem.
 */
class Paginas {
	Vector<String> tags = new Vector<String>();
	Vector<String> captions = new Vector<String>();
	Vector<Pagina_Base> paginas = new Vector<Pagina_Base>();

	void registar(String tag, String caption, Pagina_Base p) {
		tags.add(tag);
		captions.add(caption);
		paginas.add(p);
		// Each page receives its own tag here, and that tag is what its validar_pg later uses to
		// find its caption.
		p.set_params(tag, new HashMap<String, String>());
	}

	Pagina_Base getPage(String tag) {
		int i = tags.indexOf(tag);
		return i < 0 ? null : paginas.get(i);
	}

	String getCaption(String tag) {
		int i = tags.indexOf(tag);
		return i < 0 ? "" : captions.get(i);
	}
}
