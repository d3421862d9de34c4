package fme;

/**
 * Pessoal técnico externo: classe de despesa (código de CTabelas.Honorarios), estabelecimento,
 * custo por unidade de tempo, e os custos por ano que custos_pessoal_xml de
 * CBTabela_QInv_CP_Ext escreve.
 */
class CBTabela_PessoalSC2 extends CBTabela_Tecnicos2 {
	CBTabela_PessoalSC2() {
		super("PessoalSC2", new CHTabColModel[] {
			new CHTabColModel("n_ordem", "Nº", true, true, true, CFLib.VLD_INT),
			new CHTabColModel("classe", "Classe<br>(código)", true, true, true, null),
			new CHTabColModel("estab", "Estab.", true, true, true, CFLib.VLD_INT),
			new CHTabColModel("custo", "Custo<br>unitário", true, true, true, CFLib.VLD_VALOR_0) });
	}
}
