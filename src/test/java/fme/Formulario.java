package fme;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Ajuda dos testes: o formulário criado como o programa o cria, e a escrita como o utilizador.
 */
class Formulario {
	static void novo() {
		fmeApp.criar_paginas();
		for (Pagina_Base p : fmeApp.Paginas.paginas) p.clear_page();
	}

	// escreve numa célula da JTable, como o editor da tabela
	static void escrever(CBTabela t, int row, String col, Object v) {
		t.handler.setValueAt(v, row, t.handler.visivel(t.indice(col)));
	}

	static void tecla(CBTabela t, int codigo) {
		KeyEvent e = new KeyEvent(t.handler.j, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : t.handler.j.getKeyListeners()) l.keyPressed(e);
	}
}
