package fme;

import java.awt.event.MouseEvent;

import javax.swing.JTable;

/**
 * JTable cujas células mostram o seu texto como dica.
 */
class JTable_Tip extends JTable {
	private static final long serialVersionUID = 1L;

	public String getToolTipText(MouseEvent e) {
		int r = rowAtPoint(e.getPoint());
		int c = columnAtPoint(e.getPoint());
		if (r < 0 || c < 0) return null;
		String s = String.valueOf(getValueAt(r, c));
		return s.length() == 0 ? null : s;
	}
}
