/*
 * Holds the fields that CBCampo objects register for a page. Each edit calls on_update with the
 * field's tag, which does nothing here and is overridden by subclasses that need to react.
 */
package fme;

import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.text.JTextComponent;

/**
 * Registo de campos simples de uma página (ver CBCampo).
 */
class CBRegisto {
	Vector<CBCampo> campos = new Vector<CBCampo>();

	CBCampo getByName(String tag) {
		for (CBCampo c : campos)
			if (c.tag.equals(tag)) return c;
		return null;
	}

	void on_update(String tag) {
	}

	void Clear() {
		for (CBCampo c : campos) {
			c.v = "";
			if (c.c instanceof JTextComponent) ((JTextComponent) c.c).setText("");
			else ((JComboBox<?>) c.c).setSelectedIndex(0);
		}
	}
}
