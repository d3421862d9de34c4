/*
 * Holds one table's rows as String arrays aligned with cols. Once init_handler links a CHTabela
 * model to a JTable, each change notifies that model so the view stays in step. The on_ methods
 * respond to row keys and edits. Subclasses override on_update and on_external_update, empty here,
 * to react to cell edits and to parameter fields that change.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;

import javax.swing.JTable;

/**
 * Dados de uma tabela: uma linha de String por registo, uma posição por coluna de cols.
 */
class CBTabela {
	String tag = "";
	boolean started = false;
	CHTabColModel[] cols = new CHTabColModel[0];
	Vector<String[]> dados = new Vector<String[]>();
	int keyCol = 0;
	CHTabela handler;

	public String getPagina() {
		return "";
	}

	/**
	 * Searches by column name and returns -1 when the name is absent, so getColValue and
	 * setColValue with an unknown name throw an ArrayIndexOutOfBoundsException.
	 */
	int indice(String col) {
		for (int i = 0; i < cols.length; i++)
			if (cols[i].name.equals(col)) return i;
		return -1;
	}

	/**
	 * Every new row starts with an empty string in each column, so cells are never null for the
	 * length() and equals calls made on them.
	 */
	String[] nova_linha() {
		String[] l = new String[cols.length];
		Arrays.fill(l, "");
		return l;
	}

	void init_dados(int n) {
		dados = new Vector<String[]>();
		for (int i = 0; i < n; i++) dados.add(nova_linha());
		if (handler != null) handler.fireTableDataChanged();
	}

	void init_handler(JTable j) {
		init_handler(new CHTabela(), j);
	}

	/**
	 * The model is linked to this table before j.setModel, so the JTable's first queries already
	 * find dados and cols.
	 */
	void init_handler(CHTabela h, JTable j) {
		h.tabela = this;
		h.j = j;
		handler = h;
		j.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		j.setFillsViewportHeight(true);
		j.getTableHeader().setReorderingAllowed(false);
		j.setModel(h);
	}

	boolean isEmpty() {
		for (int r = 0; r < dados.size(); r++)
			if (!isRowEmpty(r)) return false;
		return true;
	}

	// só contam as colunas que o utilizador preenche
	boolean isRowEmpty(int r) {
		String[] l = dados.elementAt(r);
		for (int i = 0; i < cols.length; i++)
			if (cols[i].editavel && l[i].length() > 0) return false;
		return true;
	}

	String getColValue(String col, int row) {
		return dados.elementAt(row)[indice(col)];
	}

	void setColValue(String col, int row, String v) {
		dados.elementAt(row)[indice(col)] = v;
		if (handler != null) handler.fireTableRowsUpdated(row, row);
	}

	/**
	 * Sums sumCol over the rows whose keyCol equals keyVal. For example, rows (estab 1, 100),
	 * (estab 2, 50) and (estab 1, 30) with keyVal "1" give 130.
	 */
	double getColSum(String keyCol, String keyVal, String sumCol) {
		double s = 0;
		for (int r = 0; r < dados.size(); r++)
			if (getColValue(keyCol, r).equals(keyVal)) s += _lib.to_double(getColValue(sumCol, r));
		return s;
	}

	double getSum(String col) {
		double s = 0;
		for (int r = 0; r < dados.size(); r++) s += _lib.to_double(getColValue(col, r));
		return s;
	}

	void add_row() {
		dados.add(nova_linha());
		if (handler != null) handler.fireTableRowsInserted(dados.size() - 1, dados.size() - 1);
	}

	void ins_row_at(int r) {
		dados.insertElementAt(nova_linha(), r);
		if (handler != null) handler.fireTableRowsInserted(r, r);
	}

	void on_add_row() {
		add_row();
	}

	// insere acima da linha selecionada (no início, sem seleção)
	void on_ins_row() {
		int r = Math.max(handler.j.getSelectedRow(), 0);
		ins_row_at(r);
		handler.j.setRowSelectionInterval(r, r);
	}

	void on_del_row() {
		int r = handler.j.getSelectedRow();
		if (r < 0) return;
		dados.remove(r);
		handler.fireTableRowsDeleted(r, r);
	}

	void on_update(String col, int row, String v) {
	}

	public void on_external_update(String tag) {
	}

	// Um quadro mantém as linhas e os textos fixos; uma lista fica sem linhas.
	void Clear() {
		if (!(handler instanceof CHTabQuadro)) {
			init_dados(0);
			return;
		}
		for (String[] l : dados)
			for (int i = 0; i < cols.length; i++)
				if (cols[i].editavel) l[i] = "";
		handler.fireTableDataChanged();
	}
}
