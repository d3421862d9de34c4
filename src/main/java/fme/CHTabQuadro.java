package fme;

/**
 * Modelo de um quadro: as linhas são fixas e as teclas de linha não acrescentam nem apagam
 * nenhuma (ver TableKeyListener).
 */
class CHTabQuadro extends CHTabela {
	private static final long serialVersionUID = 1L;

	// mostra as linhas fixas já preenchidas
	void start_rows() {
		fireTableDataChanged();
	}
}
