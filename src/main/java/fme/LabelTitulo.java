/*
 * Page title label in bold 14-point Dialog and dark blue, placed at the top left. Its width is
 * fmeApp.width-200, so it ends at x=475 and leaves room for the Label2020 slot that starts at
 * width-175.
 */
package fme;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * Título de uma página, no topo.
 */
class LabelTitulo extends JLabel {
	private static final long serialVersionUID = 1L;

	LabelTitulo(String titulo) {
		super(titulo);
		setFont(new Font("Dialog", Font.BOLD, 14));
		setForeground(new Color(40, 60, 110));
		setBounds(new Rectangle(15, 10, fmeApp.width - 200, 30));
	}
}
