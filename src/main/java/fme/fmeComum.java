/*
 * Shared window title, fonts and borders. Pages use letra for plain text, letra_bold for headings
 * and fieldBorder around text fields, so they all look alike.
 */
package fme;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Letras, margens e título comuns às páginas.
 */
class fmeComum {
	static final String title = "Formulário de Candidatura - Incentivos à Investigação e Desenvolvimento";
	static final Font letra = new Font("Dialog", Font.PLAIN, 10);
	static final Font letra_bold = new Font("Dialog", Font.BOLD, 10);
	static final Font letra_pequena = new Font("Dialog", Font.PLAIN, 9);
	static final Border fieldBorder = BorderFactory.createLineBorder(Color.GRAY, 1);
	static final Border blocoBorder = BorderFactory.createLineBorder(new Color(120, 140, 170), 1);
}
