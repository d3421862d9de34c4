package fme;

/**
 * Pessoal técnico externo: classe de despesa (código de CTabelas.Honorarios), estabelecimento,
 * custo por unidade de tempo, e os custos por ano que custos_pessoal_xml de
 * CBTabela_QInv_CP_Ext escreve. Uma edição ou uma linha apagada refaz esses custos.
 */
class CBTabela_PessoalSC2 extends CBTabela {
	public String getPagina() {
		return "PessoalSC2";
	}

	CBTabela_PessoalSC2() {
		tag = "PessoalSC2";
		Frame_PessoalSC2 P = (Frame_PessoalSC2) fmeApp.Paginas.getPage("PessoalSC2");
		started = true;
		cols = new CHTabColModel[11];
		cols[0] = new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT);
		cols[1] = new CHTabColModel("classe", "Classe<br>(código)", true, true, true, null);
		cols[2] = new CHTabColModel("estab", "Estab.", true, true, true, CFLib.VLD_INT);
		cols[3] = new CHTabColModel("custo", "Custo<br>unitário", true, true, true, CFLib.VLD_VALOR_0);
		for (int i = 0; i < 6; i++)
			cols[4 + i] = new CHTabColModel("custo_" + i, "Custo<br>ano " + i, true, false, true, null);
		cols[10] = new CHTabColModel("custo_total", "Custo<br>total", true, false, true, null);
		init_dados(0);
		init_handler(P.getJTable_Pessoal());
		P.getJTable_Pessoal().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Pessoal().getWidth();
		for (int i = 0; i < cols.length; i++)
			handler.set_col_text(i, 0.12, i == 1 ? "C" : "R");
	}

	void on_update(String col, int row, String v) {
		CBData.custos_pessoal(true);
	}

	void on_del_row() {
		super.on_del_row();
		CBData.custos_pessoal(true);
	}
}
