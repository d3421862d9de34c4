package fme;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Campo de um CBRegisto, ligado a um componente da página: o que o utilizador escreve ou
 * escolhe fica em v e o registo é avisado (on_update).
 */
class CBCampo {
	String tag;
	String v = "";
	JComponent c;

	CBCampo(final CBRegisto r, String tag, JComponent c) {
		this.tag = tag;
		this.c = c;
		r.campos.add(this);
		if (c instanceof JTextComponent)
			((JTextComponent) c).getDocument().addDocumentListener(new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					ler(r);
				}
				public void removeUpdate(DocumentEvent e) {
					ler(r);
				}
				public void changedUpdate(DocumentEvent e) {
				}
			});
		else
			((JComboBox<?>) c).addActionListener(e -> ler(r));
	}

	void ler(CBRegisto r) {
		v = (c instanceof JTextComponent) ? ((JTextComponent) c).getText()
				: String.valueOf(((JComboBox<?>) c).getSelectedItem());
		r.on_update(tag);
	}

	double valueAsDouble() {
		return _lib.to_double(v);
	}
}
