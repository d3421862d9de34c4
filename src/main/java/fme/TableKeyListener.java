package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Teclas de linha de uma lista: Insert insere acima da seleção, Delete apaga a linha
 * selecionada e a seta para baixo na última linha acrescenta uma. Num quadro não fazem nada.
 */
class TableKeyListener extends KeyAdapter {
	CBTabela tabela;

	TableKeyListener(CBTabela tabela) {
		this.tabela = tabela;
	}

	public void keyPressed(KeyEvent e) {
		if (tabela.handler instanceof CHTabQuadro || tabela.handler.j.isEditing()) return;
		switch (e.getKeyCode()) {
		case KeyEvent.VK_INSERT:
			tabela.on_ins_row();
			e.consume();
			break;
		case KeyEvent.VK_DELETE:
			tabela.on_del_row();
			e.consume();
			break;
		case KeyEvent.VK_DOWN:
			if (tabela.handler.j.getSelectedRow() == tabela.dados.size() - 1) tabela.on_add_row();
			break;
		}
	}
}
