package fme;

import java.util.Arrays;

/**
 * Pessoal técnico: o que o utilizador escreve e os custos por ano que custos_pessoal_xml de
 * CBTabela_QInv_CP escreve. Uma edição ou uma linha apagada refaz esses custos.
 * CBTabela_PessoalSC2 é a mesma tabela para o pessoal técnico externo.
 */
class CBTabela_Tecnicos2 extends CBTabela {
	public String getPagina() {
		return tag;
	}

	CBTabela_Tecnicos2() {
		this("Tecnicos2", new CHTabColModel[] {
			new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT),
			new CHTabColModel("vinculo", "Vínculo", true, true, true, null),
			new CHTabColModel("venc_mes", "Vencimento<br>mensal", true, true, true, CFLib.VLD_VALOR_0),
			new CHTabColModel("taxa_segs", "Taxa Seg.<br>Social (%)", true, true, true, CFLib.VLD_PERC),
			new CHTabColModel("venc_ano", "Custo anual<br>(se outro)", true, true, true, CFLib.VLD_VALOR_0),
			new CHTabColModel("estab", "Estab.", true, true, true, CFLib.VLD_INT) });
	}

	// as colunas escritas pelo utilizador, seguidas dos custos por ano e do total
	CBTabela_Tecnicos2(String tag, CHTabColModel[] escritas) {
		this.tag = tag;
		Frame_Tecnicos2 P = (Frame_Tecnicos2) fmeApp.Paginas.getPage(tag);
		started = true;
		int n = escritas.length;
		cols = Arrays.copyOf(escritas, n + 7);
		for (int i = 0; i < 6; i++)
			cols[n + i] = new CHTabColModel("custo_" + i, "Custo<br>ano " + i, true, false, true, null);
		cols[n + 6] = new CHTabColModel("custo_total", "Custo<br>total", true, false, true, null);
		init_dados(0);
		init_handler(P.getJTable_Pessoal());
		P.getJTable_Pessoal().addKeyListener(new TableKeyListener(this));
		handler.width = P.getJScrollPane_Pessoal().getWidth();
		for (int i = 0; i < cols.length; i++)
			handler.set_col_text(i, 0.12, i == 1 ? "C" : "R");
	}

	void on_update(String col, int row, String v) {
		CBData.custos_pessoal(this instanceof CBTabela_PessoalSC2);
	}

	void on_del_row() {
		super.on_del_row();
		CBData.custos_pessoal(this instanceof CBTabela_PessoalSC2);
	}
}
