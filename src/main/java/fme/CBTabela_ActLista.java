/*
 * Keeps the list of activities, with each row paired by position with one internal and one
 * external resources table. Inserts and deletes update the two vectors and the rows together.
 * Selecting a row shows its resource tables. Edits, deletions and Clear rebuild the staff costs in
 * the investment table for both internal and external staff.
 */
package fme;

import java.util.Vector;

/**
 * Lista das atividades. Lista_RecursosInt e Lista_RecursosExt têm uma tabela de recursos por
 * linha, pela mesma ordem; a página mostra as da atividade escolhida.
 */
class CBTabela_ActLista extends CBTabela {
	public String getPagina() {
		return "ActLista";
	}

	Frame_ActLista P;
	Vector<CBTabela_ActRecursosInt> Lista_RecursosInt = new Vector<CBTabela_ActRecursosInt>();
	Vector<CBTabela_ActRecursosExt> Lista_RecursosExt = new Vector<CBTabela_ActRecursosExt>();

	CBTabela_ActLista() {
		tag = "ActLista";
		P = (Frame_ActLista) fmeApp.Paginas.getPage("ActLista");
		started = true;
		cols = new CHTabColModel[1];
		cols[0] = new CHTabColModel("n_ordem", "Nº da atividade", true, true, true, CFLib.VLD_INT);
		init_dados(0);
		init_handler(P.getJTable_ActLista());
		P.getJTable_ActLista().addKeyListener(new TableKeyListener(this));
		P.getJTable_ActLista().getSelectionModel().addListSelectionListener(e -> mostrar());
		handler.width = P.getJScrollPane_ActLista().getWidth();
		handler.set_col_text(0, 0.25, "C");
	}

	// mostra os recursos da atividade escolhida
	void mostrar() {
		int r = handler.j.getSelectedRow();
		// No selection, or a row beyond the vectors, empties both scroll panes.
		boolean ok = r >= 0 && r < Lista_RecursosInt.size();
		P.getJScrollPane_RecursosInt().setViewportView(ok ? Lista_RecursosInt.get(r).handler.j : null);
		P.getJScrollPane_RecursosExt().setViewportView(ok ? Lista_RecursosExt.get(r).handler.j : null);
	}

	void add_row() {
		// Appending goes through ins_row_at so the new last row also gets its resource tables.
		ins_row_at(dados.size());
	}

	void ins_row_at(int r) {
		// The vectors are updated before the row is inserted, so when mostrar runs, index r
		// already has its tables.
		Lista_RecursosInt.insertElementAt(new CBTabela_ActRecursosInt(), r);
		Lista_RecursosExt.insertElementAt(new CBTabela_ActRecursosExt(), r);
		super.ins_row_at(r);
		mostrar();
	}

	// os custos com pessoal de todas as atividades são refeitos
	void recalcular() {
		mostrar();
		CBData.custos_pessoal(false);
		CBData.custos_pessoal(true);
	}

	void on_del_row() {
		int r = handler.j.getSelectedRow();
		if (r < 0) return;
		// The resource tables are removed before super.on_del_row removes the row, using the same
		// selected index, so the positions stay aligned.
		Lista_RecursosInt.remove(r);
		Lista_RecursosExt.remove(r);
		super.on_del_row();
		recalcular();
	}

	void on_update(String col, int row, String v) {
		recalcular();
	}

	void Clear() {
		Lista_RecursosInt.clear();
		Lista_RecursosExt.clear();
		super.Clear();
		recalcular();
	}
}
