/*
 * Defines the investment table's sixteen columns, where hidden id columns pair with visible
 * description columns. Editing the establishment fills in its county and NUTS II from the lookup
 * tables. remove_calculadas drops computed staff-cost rows before they are rebuilt. Deletions and
 * Clear add a blank row whenever the table would be left empty.
 */
package fme;

/**
 * Quadro de investimento. Tem sempre pelo menos uma linha: os custos com pessoal escrevem a
 * seguir à última linha preenchida, ou na última, se estão todas em branco.
 */
class CBTabela_QInv extends CBTabela {
	public String getPagina() {
		return "QInv";
	}

	CBTabela_QInv() {
		tag = "QInv";
		Frame_QInv P = (Frame_QInv) fmeApp.Paginas.getPage("QInv");
		started = true;
		cols = new CHTabColModel[16];
		cols[0] = new CHTabColModel("design", "Designação", true, true, true, null);
		cols[1] = new CHTabColModel("calendario", "Aquisição<br>(aaaa-mm)", true, true, true, CFLib.VLD_ANO_MES);
		cols[2] = new CHTabColModel("investimento", "Investimento", true, true, true, CFLib.VLD_VALOR);
		cols[3] = new CHTabColModel("elegivel", "Elegível", true, true, true, CFLib.VLD_VALOR_0);
		cols[4] = new CHTabColModel("classe", "Classificação das Despesas (id)", true, true, false, null);
		cols[5] = new CHTabColModel("classe_d", "Classificação das Despesas", false, false, true, null);
		cols[6] = new CHTabColModel("actividade", "Atividade", true, true, true, null);
		cols[7] = new CHTabColModel("snc", "SNC (id)", true, true, false, null);
		cols[8] = new CHTabColModel("snc_d", "SNC", false, false, true, null);
		cols[9] = new CHTabColModel("estab", "Estab.", true, true, true, CFLib.VLD_INT);
		cols[10] = new CHTabColModel("concelho", "Concelho (id)", true, false, false, null);
		cols[11] = new CHTabColModel("concelho_d", "Concelho", false, false, true, null);
		cols[12] = new CHTabColModel("nuts_ii", "NUTS II (id)", true, false, false, null);
		cols[13] = new CHTabColModel("nuts_ii_d", "NUTS II", false, false, true, null);
		cols[14] = new CHTabColModel("base_ci", "Base CI", true, false, false, CFLib.VLD_VALOR_0);
		cols[15] = new CHTabColModel("calculado", "Calculado", true, false, false, null);
		// Starts with one blank row, in keeping with the rule that the table is never empty.
		init_dados(1);
		init_handler(P.getJTable_QInv());
		P.getJTable_QInv().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_QInv().getWidth();
		handler.set_col_text(0, 0.25, null);
		handler.set_col_text(1, 0.10, "C");
		handler.set_col_text(2, 0.13, "R");
		handler.set_col_text(3, 0.13, "R");
		handler.set_col_text(5, 0.30, null);
		handler.set_col_text(6, 0.08, "C");
		handler.set_col_text(8, 0.25, null);
		handler.set_col_text(9, 0.07, "C");
		handler.set_col_text(11, 0.15, null);
		handler.set_col_text(13, 0.20, null);
	}

	// localização do estabelecimento: concelho e NUTS II
	void on_update(String col, int row, String v) {
		if (!col.equals("estab")) return;
		// Restricts EstabsF1 to participating establishments, so the number of a non-participating
		// one yields an empty county and empty descriptions. The filter stays set on EstabsF1 for
		// later lookups.
		CTabelas.EstabsF1.set_filter(3, "1");
		String concelho = CTabelas.EstabsF1.lookup(0, v, 2);
		String nuts_iii = CTabelas.Concelhos.lookup(0, concelho, 2);
		// The NUTS II code is the first two characters of the NUTS III code, e.g. "XY123" gives
		// "XY". Shorter codes give "".
		String nuts_ii = nuts_iii.length() < 2 ? "" : nuts_iii.substring(0, 2);
		setColValue("concelho", row, concelho);
		setColValue("concelho_d", row, CTabelas.Concelhos.lookup(0, concelho, 1));
		setColValue("nuts_ii", row, nuts_ii);
		setColValue("nuts_ii_d", row, CTabelas.NUTS_II.lookup(0, nuts_ii, 1));
	}

	// tira as linhas calculadas com esta designação
	void remove_calculadas(String design) {
		// Walks backwards so that removing row r does not shift the rows still to be checked.
		for (int r = dados.size() - 1; r >= 0; r--)
			if (getColValue("calculado", r).equals("S") && getColValue("design", r).equals(design))
				dados.remove(r);
		// If every row was a computed one, a blank row is added so the table never ends up empty.
		if (dados.isEmpty()) dados.add(nova_linha());
		handler.fireTableDataChanged();
	}

	void on_del_row() {
		super.on_del_row();
		// Deleting the only row leaves a new blank row in its place.
		if (dados.isEmpty()) add_row();
	}

	void Clear() {
		super.Clear();
		add_row();
	}
}
