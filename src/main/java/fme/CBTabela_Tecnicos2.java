package fme;

/**
 * Pessoal técnico: o que o utilizador escreve e os custos por ano que custos_pessoal_xml de
 * CBTabela_QInv_CP escreve. Uma edição ou uma linha apagada refaz esses custos.
 */
class CBTabela_Tecnicos2 extends CBTabela {
	public String getPagina() {
		return "Tecnicos2";
	}

	CBTabela_Tecnicos2() {
		tag = "Tecnicos2";
		Frame_Tecnicos2 P = (Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2");
		started = true;
		cols = new CHTabColModel[13];
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT);
		cols[1] = new CHTabColModel("vinculo", "Vínculo", true, true, true, null);
		cols[2] = new CHTabColModel("venc_mes", "Vencimento<br>mensal", true, true, true, CFLib.VLD_VALOR_0);
		cols[3] = new CHTabColModel("taxa_segs", "Taxa Seg.<br>Social (%)", true, true, true, CFLib.VLD_PERC);
		cols[4] = new CHTabColModel("venc_ano", "Custo anual<br>(se outro)", true, true, true, CFLib.VLD_VALOR_0);
		cols[5] = new CHTabColModel("estab", "Estab.", true, true, true, CFLib.VLD_INT);
		for (int i = 0; i < 6; i++)
			cols[6 + i] = new CHTabColModel("custo_" + i, "Custo<br>ano " + i, true, false, true, null);
		cols[12] = new CHTabColModel("custo_total", "Custo<br>total", true, false, true, null);
		init_dados(0);
		init_handler(P.getJTable_Pessoal());
		P.getJTable_Pessoal().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Pessoal().getWidth();
		for (int i = 0; i < cols.length; i++)
			handler.set_col_text(i, 0.12, i == 1 ? "C" : "R");
	}

	void on_update(String col, int row, String v) {
		CBData.custos_pessoal(false);
	}

	void on_del_row() {
		super.on_del_row();
		CBData.custos_pessoal(false);
	}
}
