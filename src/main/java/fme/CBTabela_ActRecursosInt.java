package fme;

/**
 * Recursos internos de uma atividade: o tempo de cada técnico (o seu nº) por ano, de ano_cand
 * a ano_cand+5. Uma edição ou uma linha apagada refaz os custos com pessoal.
 */
class CBTabela_ActRecursosInt extends CBTabela {
	public String getPagina() {
		return "ActLista";
	}

	String ano_val = "ano_cand";

	CBTabela_ActRecursosInt() {
		this("RecursosInt", "Técnico<br>(nº)");
	}

	CBTabela_ActRecursosInt(String tag, String tecnico) {
		this.tag = tag;
		started = true;
		cols = new CHTabColModel[7];
		cols[0] = new CHTabColModel("tecnico", tecnico, true, true, true, CFLib.VLD_INT);
		for (int i = 0; i < 6; i++)
			cols[1 + i] = new CHTabColModel("ano_" + i, Integer.toString(i), true, true, true, CFLib.VLD_VALOR_0);
		init_dados(0);
		JTable_Tip j = new JTable_Tip();
		init_handler(j);
		j.addKeyListener(new TableKeyListener(this));
		handler.width = fmeApp.width - 50;
		handler.set_col_text(0, 0.16, "C");
		for (int i = 1; i < 7; i++)
			handler.set_col_text(i, 0.14, "R");
		CBData.Params.bind_ano_ref_proj_update(this);
		on_external_update(ano_val);
	}

	// os cabeçalhos dos anos passam a ser os anos a partir do de referência
	public void on_external_update(String tag) {
		int ano = (int) CBData.Params.getByName(tag).valueAsDouble();
		for (int i = 0; i < 6; i++)
			cols[1 + i].col_name = Integer.toString(ano + i);
		handler.repaint_col_names();
	}

	void on_update(String col, int row, String v) {
		CBData.custos_pessoal(this instanceof CBTabela_ActRecursosExt);
	}

	void on_del_row() {
		super.on_del_row();
		CBData.custos_pessoal(this instanceof CBTabela_ActRecursosExt);
	}
}
