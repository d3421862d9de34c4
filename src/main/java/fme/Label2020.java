package fme;

import java.awt.Rectangle;

import javax.swing.JLabel;

/**
 * Lugar do logótipo do programa no topo das páginas: a imagem não existe, fica em branco.
 */
class Label2020 extends JLabel {
	private static final long serialVersionUID = 1L;

	Label2020() {
		setBounds(new Rectangle(fmeApp.width - 175, 5, 150, 40));
	}
}
